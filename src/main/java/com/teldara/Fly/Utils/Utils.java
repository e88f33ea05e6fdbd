/*
 * Turns a message key into a coloured chat string, with the configured Prefix placed before the
 * looked-up text.
 */
package com.teldara.Fly.Utils;

import com.teldara.Fly.Commands.MessagesFile;

import org.bukkit.ChatColor;

public class Utils {

    public static String getString(final String s) {
        // The message is colour-translated first and then the whole prefixed string, so codes in
        // the prefix also take effect.
        return getColor(MessagesFile.getConfig().getString("Prefix") + getColor(MessagesFile.getConfig().getString(s)));
    }

    public static String getColor(final String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
