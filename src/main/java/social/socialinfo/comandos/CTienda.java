/*
 * Command executor that replies with the config text at Config.tienda.
 */
package social.socialinfo.comandos;

import social.socialinfo.SocialInfo;

public class CTienda extends CRedSocial {
	public CTienda(SocialInfo plugin) {
		super(plugin, "Config.tienda");
	}
}
