#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the library AARs onto the class paths,
# makes R for the app and every library with Debian's aapt, builds the native stand-in with gcc,
# makes the API server stand-in's certificate with keytool, and writes the config that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/native"

unpack() { # aar dir, class output dir
  local aar=$1 out=$2 dir
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt v1 knows the framework of API 29: resources for API 31 and later are left out
    [ -d "$dir/res" ] && find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    # material's clock and time-picker layouts need constraint-layout attributes that aapt v1 cannot link
    rm -f "$dir"/res/layout*/material_clock* "$dir"/res/layout*/material_radial_view_group.xml \
      "$dir"/res/layout*/material_textinput_timepicker.xml "$dir"/res/layout*/material_timepicker* \
      "$dir"/res/layout*/material_time_*
    # aapt v1 rejects the short form <id name="x"/>
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  echo "$dir"
}

res_args=() packages=()
for aar in "$target"/aars/main/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$target"/aars/test-all/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

jhome=${3:-$JAVA_HOME}
gcc -shared -fPIC -O2 -Wall -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$target/native/libunicorn-https-core.so" "$root"/stubs/native/*.c -lpthread

# the API server stand-in's key and self-signed certificate (for 127.0.0.1 and localhost), and a trust
# store holding that certificate; surefire's argLine names both (javax.net.ssl.keyStore, trustStore)
if [ ! -f "$target/api-trust.p12" ]; then
  "$jhome/bin/keytool" -genkeypair -alias api-server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=127.0.0.1 -ext san=ip:127.0.0.1,dns:localhost -storetype PKCS12 \
    -keystore "$target/api-server.p12" -storepass api-stand-in -noprompt
  "$jhome/bin/keytool" -exportcert -alias api-server -keystore "$target/api-server.p12" \
    -storepass api-stand-in -file "$target/api-server.cer"
  "$jhome/bin/keytool" -importcert -alias api-server -file "$target/api-server.cer" -storetype PKCS12 \
    -keystore "$target/api-trust.p12" -storepass api-stand-in -noprompt
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=kr.co.tordedor.httpsguard
PROPS
