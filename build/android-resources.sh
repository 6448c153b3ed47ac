#!/usr/bin/env bash
# Part of the build (run by Maven in generate-sources): puts the classes of every unpacked aar
# where javac and Surefire see them, and has aapt build R for the app and each library, and the
# resource table (target/resources.ap_) that Robolectric loads.
set -euo pipefail
target=$1 gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$gen"

res_args=() packages=()
for aar in $(find "$aars" -name '*.aar' | sort); do
    dir=${aar%.aar}
    if [ ! -e "$dir/.unpacked" ]; then
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
        done
        touch "$dir/.unpacked"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    # androidx's resources clash with support-compat 27's; their R classes are still generated.
    case "$dir" in
        "$aars"/androidx/*) ;;
        *) [ -d "$dir/res" ] && res_args+=(-S "$dir/res") ;;
    esac
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
