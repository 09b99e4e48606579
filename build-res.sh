#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project dir, right after
# maven-dependency-plugin copied every AAR dependency to target/aars/<scope>/<name>.aar.
#  1. installs Debian's aapt + framework-res.apk if missing
#  2. explodes each AAR once; unpacks its classes.jar (+ libs/*.jar) into target/classes
#     (test-scope AARs into target/test-classes), which puts them on Maven's class paths
#  3. aapt: src/main/res + each AAR's res/ (+ src/main/assets) -> R.java for the app and every library package
#     with resources (target/generated-sources/r) and the resource APK target/resources.ap_
set -euo pipefail
APP_PACKAGE="$1"
JAR="${2:-jar}"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "build-res.sh: installing aapt and android-framework-res" >&2
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 ||
    { $SUDO apt-get update -q >/dev/null && $SUDO apt-get install -y -q aapt android-framework-res >/dev/null; }
fi

res_args=(-S src/main/res)   # first -S wins; library res dirs are overlays
packages=()
for aarfile in "$T"/aars/*/*.aar; do
  aar="${aarfile%.aar}"
  scope=$(basename "$(dirname "$aarfile")")
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar" "$dest"
    (cd "$aar" && "$JAR" xf "../${aarfile##*/}")
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$dest" && "$JAR" xf "$OLDPWD/$jar"); fi
    done
    rm -f "$dest/META-INF/MANIFEST.MF"
  fi
  [ "$scope" = test ] && continue       # test libraries' resources stay out of the app
  [ "$scope" = provided ] && continue   # provided: classes only (the support library for Glide 3)
  if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  if [ -s "$aar/R.txt" ]; then          # library has resources -> its code uses <its package>.R
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)

mkdir -p "$T/generated-sources/r" "$T/assets"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --custom-package "$APP_PACKAGE" --extra-packages "$extra" \
  -F "$T/resources.ap_"
