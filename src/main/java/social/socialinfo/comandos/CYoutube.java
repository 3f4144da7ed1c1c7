/*
 * Command executor that replies with the config text at Config.youtube.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CYoutube extends CRedSocial {
	public CYoutube(SocialInfo plugin) {
		super(plugin, "Config.youtube");
	}
}
