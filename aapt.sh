#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aar libraries that copy-dependencies put in
# target/aars, packages the app and library resources with Debian's aapt into target/resources.ap_,
# writes the libraries' R classes, and tells Robolectric where the manifest and resources are.
set -e
cd "$(dirname "$0")"
top=$(pwd)
out=target/generated-sources/r
rm -rf target/aar "$out"
mkdir -p target/aar target/classes "$out" target/test-classes/com/android/tools
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 cannot read these newer forms: <id name=...>, a format on an android: attr,
        # and the API 31 attribute android:lStar.
        find "$dir/res" -name '*.xml' -exec perl -pi -e '
            s/<id name=/<item type="id" name=/g;
            s#(<attr\b[^>]*name="android:[^"]*"[^>]*>)#(my $a = $1) =~ s/\s+format="[^"]*"//; $a#ge;
            s#<attr name="android:lStar"\s*/>##g;' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J "$out" --custom-package androidx.appcompat \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# core's ColorStateListInflaterCompat reads the lStar attribute removed above under this name.
find "$out" -name R.java -exec perl -pi -e \
    's/^(\s*)public static int ColorStateListItem_lStar\s*=\s*(\w+);/$&\n$1public static int ColorStateListItem_android_lStar = $2;/' {} +
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.sm.setfinder.dish.Locator.sttings
EOF
