/*
 * Command executor that replies with the config text at Config.twitter.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CTwitter extends CRedSocial {
	public CTwitter(SocialInfo plugin) {
		super(plugin, "Config.twitter");
	}
}
