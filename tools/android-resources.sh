#!/usr/bin/env bash
# Unpacks the support-library AARs that Maven copied, puts their classes on the class paths,
# links the app's resources with theirs through Debian's aapt (R for every package, resource apk
# with the assets) and writes the config that tells Robolectric where that apk is.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(pwd)
packages=com.norrivik.higher.biology:com.norrivik.higher.chemistry:com.norrivik.higher.enviroment
packages=$packages:com.norrivik.higher.graphtheory:com.norrivik.higher.physics
packages=$packages:com.norrivik.higher.statistic:com.norrivik.higher.secondary
res_args=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar/unpacked"

for aar in "$target"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/unpacked/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # AARs that only the tests bring (not in aar/main) go to the test classes and are not linked.
    if [ -f "$target/aar/main/$name.aar" ]; then classes="$target/classes"; else classes="$target/test-classes"; fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    rm -rf "$classes/META-INF"
    [ "$classes" = "$target/classes" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages=$packages:$pkg
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$packages"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.norrivik.higher
PROPS
