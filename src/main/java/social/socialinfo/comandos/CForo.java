/*
 * Command executor that replies with the config text at Config.foro.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CForo extends CRedSocial {
	public CForo(SocialInfo plugin) {
		super(plugin, "Config.foro");
	}
}
