#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class path (target/classes), and runs Debian's aapt over the
# app's resources and the AARs' resources. It writes R.java for the app's three R packages and every
# AAR package, target/resources.ap_ for Robolectric, and the test_config.properties that points at it.
# Usage: tools/prepare-android.sh [build-dir [maven-local-repo]]   (default: target ~/.m2/repository)
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
REPO=${2:-$HOME/.m2/repository}
FW=/usr/share/android-framework-res/framework-res.apk
AARS=${AARS_FROM:-$T}/aars
A=${AAR_DIR:-$T}
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-config/com/android/tools" "$A/aar"

res_args=()
packages="com.zalvelin.app_api_and_models:co.weldania.ui"
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$A/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects three forms that newer AAR resources use; rewrite the unpacked copies.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    # A library built on the old support library (AHBottomNavigation) is rewritten to AndroidX.
    if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
      asm=$REPO/org/ow2/asm
      java -cp "$asm/asm/9.7/asm-9.7.jar:$asm/asm-commons/9.7/asm-commons-9.7.jar" tools/Jetify.java \
        "$dir/classes.jar" "$dir/classes-androidx.jar"
      mv "$dir/classes-androidx.jar" "$dir/classes.jar"
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$A/aar-classes/.aar-$name" ]; then
    mkdir -p $A/aar-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $A/aar-classes; fi
    done
    rm -rf $A/aar-classes/META-INF
    touch "$A/aar-classes/.aar-$name"
  fi
  if [ -d "$dir/assets" ]; then res_args+=(-A "$dir/assets"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

# javac and surefire see the AAR classes through target/classes.
if [ -z "${NO_CLASSES:-}" ] && [ ! -f "$T/classes/.aar-classes" ]; then
  cp -r $A/aar-classes/. "$T/classes/" && touch "$T/classes/.aar-classes"
fi

aapt package -f -m --auto-add-overlay \
  -M "${MANIFEST:-src/main/AndroidManifest.xml}" -S src/main/res "${res_args[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

out=$(cd "$T" && pwd)
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.zalvelin.doctor
PROPS
