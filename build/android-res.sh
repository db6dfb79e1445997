#!/usr/bin/env bash
# Unpacks the AARs (copied by maven-dependency-plugin into target/aar), links the app's
# resources with theirs using Debian's aapt, generates R for the app and every AAR package,
# puts the AARs' classes on the class path and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
resdirs=(-S src/main/res)
extra=()
for file in $T/aar/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt v1 knows no android:lStar (API 31) and no <id name=".."/> shorthand
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e '/<attr name="android:lStar"/d' \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$aar/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/classes/META-INF
extras=$(IFS=:; echo "${extra[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A src/main/assets \
  -I $FRAMEWORK --extra-packages "$extras" \
  -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=src/main/AndroidManifest.xml
android_merged_assets=src/main/assets
android_custom_package=$PKG
PROPS
