#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes into target/classes
# (main) or target/test-classes (test), and runs aapt over the app's and the AARs' resources:
# R sources go to target/generated-sources/r, the resource apk to target/app-resources.apk.
# Usage (from the project's root): bash src/build/android.sh /path/to/framework-res.apk
set -euo pipefail
framework=$1
t=target
mkdir -p $t/aars/unpacked $t/classes $t/test-classes $t/generated-sources/r
res_args=(-S src/main/res)
packages=zalnevan.com.audiobook.classicbooks
for kind in main test; do
  classes=$t/classes; [ $kind = test ] && classes=$t/test-classes
  for aar in $t/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $classes
    done
    [ $kind = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J $t/generated-sources/r -F $t/app-resources.apk \
  --extra-packages "$packages"
