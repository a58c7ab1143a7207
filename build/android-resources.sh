#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R and the resource APK with Debian's aapt.
# Run by the build (maven-antrun-plugin) after maven-dependency-plugin copied the AARs to target/aar-files.
set -euo pipefail
T=target
# The classes are laid out anew on each build, so that no class of an earlier compile stays beside the sources
rm -rf $T/classes $T/test-classes
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aapt-res $T/generated-sources/r
pkgs=()
resargs=()
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
  fi
done
for d in $T/aar/*/; do
  name=$(basename "$d")
  # androidx.test's classes are for the tests alone
  dest=$T/classes; [[ $name == monitor-* ]] && dest=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d $dest
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$T/aapt-res/$name
    if [ ! -d "$r" ]; then
      cp -r "$d/res" "$r"
      # aapt1 reads neither <id name=.../> in values nor android:lStar (not in API 29's framework-res)
      find "$r" -path '*values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
    fi
    resargs+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${resargs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dralarel.audio
PROPS
