/*
 * Command executor that replies with the config text at Config.facebook.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CFacebook extends CRedSocial {
	public CFacebook(SocialInfo plugin) {
		super(plugin, "Config.facebook");
	}
}
