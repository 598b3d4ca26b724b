#!/bin/bash
# Expands the AARs that Maven copied (target/aar/main, target/aar/test) and builds the resource apk and
# the R classes with Debian's aapt2. Called by pom.xml in generate-sources: resources.sh TARGET FRAMEWORK_RES
set -e
target=$1 framework=$2
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/res-flat" "$target/generated-sources/r"
packages=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  for aar in "$target"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$x/$scope/$name
    [ $scope = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && { unzip -q -o "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }
      done
    fi
    [ $scope = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ ! -e "$target/res-flat/$name.zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$target/res-flat/$name.zip"
    fi
  done
done
aapt2 compile --dir src/main/res -o "$target/app-res.zip"
overlays=()
for f in "$target"/res-flat/*.zip; do [ -e "$f" ] && overlays+=(-R "$f"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=com.dalsaria.screensaver.sights.provider:com.dalsaria.hqplayer:com.dalsaria.palaemon
for p in "${packages[@]}"; do extra=$extra:$p; done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$target/app-res.zip" "${assets[@]}" \
  --java "$target/generated-sources/r" --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 28 -o "$target/resources.apk"
