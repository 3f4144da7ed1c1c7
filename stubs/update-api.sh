#!/usr/bin/env bash
# Stand-in for the plug-in site's update API: answers version $1 over HTTPS on port 443 here.
set -e
h=api.spigotmc.org
mkdir -p target/update/www/legacy && cd target/update
printf %s "$1" > "www/legacy/update.php?resource=65209"
echo "127.0.0.1 $h" > hosts
openssl req -x509 -newkey rsa:2048 -nodes -keyout clave.pem -out cert.pem -subj "/CN=$h" -addext "subjectAltName=DNS:$h" 2>/dev/null
rm -f confianza.jks && keytool -importcert -noprompt -storetype JKS -storepass secreto -file cert.pem -keystore confianza.jks >/dev/null 2>&1
cd www && exec openssl s_server -quiet -accept 443 -WWW -cert ../cert.pem -key ../clave.pem
