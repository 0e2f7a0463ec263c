#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aars and
# target/test-aars, puts their classes on the class paths, and links the libraries' and the app's
# resources with Debian's aapt2 into target/resources.ap_ (read by Robolectric) and R.java.
# Usage: bash android-resources.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
unpacked=$target/aar-unpacked

rm -rf "$unpacked" "$gen" "$target/test-aar-classes"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-aar-classes"

overlays=()
packages=(com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards unnamed)

# Libraries: classes into target/classes, resources compiled one zip each.
while IFS= read -r aar; do
    dir=$unpacked/$(basename "$(dirname "$(dirname "$aar")")")-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
        overlays+=(-R "$dir/res.zip")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(find "$target/aars" -name '*.aar' | sort)

# Test-only AARs (androidx.test): a folder of their own, added by surefire.
while IFS= read -r aar; do
    unzip -p "$aar" classes.jar > "$target/test-aar.jar"
    unzip -qo "$target/test-aar.jar" -d "$target/test-aar-classes" -x 'META-INF/*'
done < <(find "$target/test-aars" -name '*.aar' 2>/dev/null | sort)
rm -f "$target/test-aar.jar"

# The app's resources come last, so that they win over the libraries'.
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.zip"
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt2 link --auto-add-overlay -I "$framework" \
    --manifest "$base/src/main/AndroidManifest.xml" \
    -A "$base/src/main/assets" \
    --java "$gen" --extra-packages "$extra" \
    -o "$target/resources.ap_" \
    "${overlays[@]}" -R "$target/app-res.zip"
