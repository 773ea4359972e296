#!/bin/bash
# Links the app's resources with those of its AAR libraries: R classes for every package, and the
# resource APK that Robolectric loads. Puts each AAR's classes on the class path, and copies the
# sources that both compilers read (src/main/java and stubs/, and the tests under test/, less the files that the
# README leaves out).
set -euo pipefail
target=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $target/classes $target/generated-sources/r $target/test-classes/com/android/tools
rm -rf $target/sources $target/test-sources && mkdir -p $target/sources $target/test-sources
cp -r src/main/java/. stubs/. $target/sources/
[ -d src/test/java ] && cp -r src/test/java/. $target/test-sources/
rm -rf $target/sources/native
# the stand-in native libraries that App.onCreate loads (stubs/native/*.c), found by the tests on
# java.library.path (surefire argLine)
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $target/native
for c in stubs/native/*.c; do
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" -o "$target/native/lib$(basename "$c" .c).so" "$c"
done
# the list is the README's (or, while working, the file that LEFT_OUT names)
if [ -n "${LEFT_OUT:-}" ]; then cat "$LEFT_OUT"; else sed -n '/<!-- left-out -->/,/<!-- \/left-out -->/s/^- `\([^`]*\)`.*/\1/p' README.md; fi |
  while read -r f; do rm -f "$target/sources/$f" "$target/test-sources/${f#test/}"; done
args=() packages=()
for file in $target/aars/*.aar; do
  aar=$target/aar/$(basename $file .aar)
  if [ ! -d $aar ]; then
    mkdir -p $aar && unzip -qo $file -d $aar
    unzip -qqo $aar/classes.jar -x 'META-INF/MANIFEST.MF' -d $target/classes
    for jar in $aar/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' -d $target/classes; done
  fi
  [ -d $aar/res ] && args+=(-S $aar/res)
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml | head -1))
done
python3 tools/fixres.py $target/aar
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I $fw -J $target/generated-sources/r --extra-packages "$extra" -F $target/resources.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.zalvenor.kreplacement
P
