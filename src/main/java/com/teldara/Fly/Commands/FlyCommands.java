/*
 * Toggles a player's permission to fly for the fly command. The checks run in order: the sender
 * must be a player, must hold the permission node read from PermissionsFile, and must stand in a
 * world listed by Config. Every refusal or toggle replies with a message that Utils looks up and
 * colours.
 */
package com.teldara.Fly.Commands;

import com.teldara.Fly.Main;
import com.teldara.Fly.Utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are answered and stopped here, because the cast
        // below needs a Player.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Utils.getString("NoPermission"));
            return true;
        }
        final Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("fly")) {
            if(!p.hasPermission(PermissionsFile.getConfig().getString("Permission"))) {
                p.sendMessage(Utils.getString("NoPermission"));
                return true;
            }else if(!Main.getInstance().getConfiguration().getEnabledWorlds().contains(p.getWorld().getName())) {
                p.sendMessage(Utils.getString("Messages.NoWorld"));
                return true;
            }else if(p.getAllowFlight()) {
                p.setAllowFlight(false);
                p.sendMessage(Utils.getString("Messages.FlyOff"));
                return true;
            }else if(!p.getAllowFlight()) {
                p.setAllowFlight(true);
                p.sendMessage(Utils.getString("Messages.FlyOn"));
                return true;
            }
        }
        // Only reached when the command name is not fly, and returning false makes Bukkit show the
        // command's usage text.
        return false;
    }
}
