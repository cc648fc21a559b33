#!/bin/bash
# Unpack AARs copied to target/aars: classes -> target/classes; res + package -> aapt (R.java, resources.ap_).
set -euo pipefail; shopt -s nullglob
T=target; mkdir -p $T/aar $T/classes $T/generated-sources/r
res=(-S src/main/res); pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar); rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
