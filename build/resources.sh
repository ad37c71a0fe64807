#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and compiles every resource (the app's and the
# libraries') with Debian's aapt v1 into one resource APK and R.java for each package.
set -euo pipefail
out=${1:-target}
base=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aars" "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/aar-res"
pkgs=(com.jalvivan.module_home com.galtalio.module_user com.jalvivan.libbasecoreui com.galtalio.moudle.weiqi com.jalvivan.module_host)
resargs=()
for f in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -q -o "$f" -d "$d"
done
for d in "$out"/aars/*/; do
  name=$(basename "$d")
  dest="$out/classes"
  case "$name" in monitor-*|espresso-idling-resource-*) dest="$out/test-classes" ;; esac
  stamp="$out/aar-res/$name.unzipped"
  if [ -f "$d/classes.jar" ] && [ ! -f "$stamp" ]; then
    unzip -o -q "$d/classes.jar" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || true
    touch "$stamp"
  fi
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$out/aar-res/$name"
    if [ ! -d "$r" ]; then
      cp -r "$d/res" "$r"
      # aapt v1 rewrites: <id name/> in values, format on android: attrs and repeated attrs in
      # styleables, and "@id/ in layouts.
      find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{
          my ($o,$b,$c)=($1,$2,$3); my %seen;
          $b =~ s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
          $b =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
          $b =~ s{\s*<attr\b[^>]*\bname="([^"]*)"[^>]*?(/>|>.*?</attr>)}{ $seen{$1}++ ? "" : $& }gse;
          "$o$b$c" }gse;'
      find "$r" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    fi
    resargs+=(-S "$r")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | grep -vx 'com.fenrara.gochess' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  --extra-packages "$extra" -I "$fw" -F "$out/app.ap_" -J "$out/generated-sources/r"
