/*
 * Command executor that replies with the config text at Config.discord.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CDiscord extends CRedSocial {
	public CDiscord(SocialInfo plugin) {
		super(plugin, "Config.discord");
	}
}
