/*
 * Bukkit plugin that prints a status banner to standard output when enabled or disabled and
 * handles a staff-only team chat command. A permitted player's arguments are joined into one
 * message, which is sent to every online player holding the same permission.
 */
package de.oblazo.teampluginde;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	 /**
	  * The onDisable banner below matches this one except for its status line.
	  */
	 public void onEnable() {
		    System.out.println("---------- TeamPluginDE ----------");
		    System.out.println("");
		    System.out.println("Developer: ExampleDev");
		    System.out.println("Version: 1.0.0");
		    System.out.println("Skype: example.support");
		    System.out.println("TeamSpeak: ts.example");
		    System.out.println("");
		    System.out.println("MySQL: Nicht Benoetigt!");
		    System.out.println("");
		    System.out.println("Das Plugin wurde aktiviert!");
		    System.out.println("");
		    System.out.println("---------- TeamPluginDE ----------");
		  }
		  public void onDisable() {
			  System.out.println("---------- TeamPluginDE ----------");
			    System.out.println("");
			    System.out.println("Developer: ExampleDev");
			    System.out.println("Version: 1.0.0");
			    System.out.println("Skype: example.support");
			    System.out.println("TeamSpeak: ts.example");
			    System.out.println("");
			    System.out.println("MySQL: Nicht Benoetigt!");
			    System.out.println("");
			    System.out.println("Das Plugin wurde deaktiviert!");
			    System.out.println("");
			    System.out.println("---------- TeamPluginDE ----------");
		  }
		  
		  
		  @Override
		  public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]){
		      // Non-player senders are refused here, before the cast below, which would otherwise
		      // throw ClassCastException.
		      if(!(sender instanceof Player)) {
		    	  sender.sendMessage("§7[§cSystem§7] Nur fuer Spieler!");
		    	  return true;
		      }
		      Player p = (Player)sender;
		      
		      // Only "teamchat" is handled; any other command name falls through to the final
		      // return true.
		      if(cmd.getName().equalsIgnoreCase("teamchat")){				//Ausführendes Command eintragen
		    	  if(p.hasPermission("teampluginde.teamchat")) {
		    		  if(args.length > 0) {
		    			  
		    			  // Each argument is prefixed with a space, so ["hi","all"] becomes " hi
		    			  // all", which supplies the gap after the colon in the broadcast.
		    			  String nachricht = "";
		    			  for(int i =0; i<args.length; i++) {
		    				  nachricht += " " + args[i];
		    			  }
		    			  // Recipients are filtered by the sender's own permission, so the sender
		    			  // always receives their message too.
		    			  for (Player player : Bukkit.getOnlinePlayers()) {
		    				  if(player.hasPermission("teampluginde.teamchat")) {
		    					  player.sendMessage("§7[§cTeamChat§7] §c" + p.getName() + "§7:§c" + nachricht); }
		    				  }
		    			  }
		    		  
		    		  
		    		  
		    		  
		    		  //Fehlermeldung //nutze
		    		  else {
		    				  p.sendMessage("§7[§cSystem§7] Nutze §c/tc §7[§cDeine Nachricht§7]");
		    			  }
		    		  
		    		  
		    		  
		    		  
		    		  
		    		  
		    	  } else {
		    		  p.sendMessage("§7[§cSystem§7] Du hast dafuer keine Rechte!");
		    	  }
		    		  
		    	  }   
		    
		      // Every path returns true, so Bukkit never shows the command's usage text.
		      return true;
		    
		  }

}
