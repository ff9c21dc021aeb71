#!/usr/bin/env bash
# Resource step of the Maven build (phase generate-sources): unpacks the AARs that Maven resolved,
# compiles and links every resource with Debian's aapt2 (ids pinned to the hand-kept R.java files),
# builds the libraries' R classes and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.norribex.phonecase com.norribex.yourbase com.norribex.admodule com.norribex.data"

# What this step did not put into target/classes goes: stale generated classes break a build.
rm -rf $T/classes $T/aar $T/res-build $T/src-main
mkdir -p $T/classes $T/aar $T/res-build/gen $T/test-classes $T/src-main

# The sources the compilers see: src/main/java less the files the pom excludes.
cp -rs "$PWD/src/main/java/." $T/src-main/
if [ -n "${EXCLUDED:-}" ]; then
  while IFS= read -r line; do
    path="${line%%:*}"; path="$(echo "$path" | xargs)"
    [ -z "$path" ] && continue
    rm -f "$T/src-main/${path#src/main/java/}"
  done <<< "$EXCLUDED"
fi

unpack() { # unpack AAR into class dir $2; keeps its res/ and prints its package
  local aar="$1" dest="$2" name
  name="$(basename "$aar" .aar)"
  mkdir -p "$T/aar/$name"
  unzip -qo "$aar" -d "$T/aar/$name"
  if [ -f "$T/aar/$name/classes.jar" ]; then unzip -qo "$T/aar/$name/classes.jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; fi
  for j in "$T/aar/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
  true
}

RES_ZIPS=()
EXTRA=()
IFS=: read -r -a AARS < $T/aars.txt || true
for aar in "${AARS[@]}"; do
  [ -z "$aar" ] && continue
  unpack "$aar" $T/classes
  name="$(basename "$aar" .aar)"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)"
  if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
    aapt2 compile --dir "$T/aar/$name/res" -o "$T/res-build/$name.zip"
    RES_ZIPS+=(-R "$T/res-build/$name.zip")
    [ -n "$pkg" ] && EXTRA+=("$pkg")
  fi
done
# Test-only AARs (androidx.test and friends) go to the test classes.
IFS=: read -r -a TAARS < $T/aars-test.txt || true
for aar in "${TAARS[@]}"; do
  [ -z "$aar" ] && continue
  case ":$(cat $T/aars.txt):" in *":$aar:"*) continue;; esac
  unpack "$aar" $T/test-classes
done

aapt2 compile --dir src/main/res -o $T/res-build/app.zip
LINK=(aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay
      "${RES_ZIPS[@]}" -R $T/res-build/app.zip -A src/main/assets)
[ -d src/main/assets ] || LINK=("${LINK[@]:0:${#LINK[@]}-2}")
"${LINK[@]}" --emit-ids $T/res-build/names.txt -o $T/res-build/pass1.ap_

python3 build/stable_ids.py $T/res-build/names.txt $T/res-build/stable-ids.txt src/main/java/com/norribex/*/R.java

EXTRA_PKGS="$(printf '%s\n' "${EXTRA[@]}" | sort -u | grep -v '^com.norribex.phonecase$' | paste -sd: -)"
"${LINK[@]}" --stable-ids $T/res-build/stable-ids.txt --java $T/res-build/gen --non-final-ids \
  --extra-packages "$EXTRA_PKGS" -o $T/resources.ap_
for p in $APP_PACKAGES; do rm -rf "$T/res-build/gen/${p//.//}"; done
find $T/res-build/gen -name R.java > $T/res-build/rfiles.txt
javac -nowarn -d $T/classes @$T/res-build/rfiles.txt

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norribex.phonecase
PROPS
