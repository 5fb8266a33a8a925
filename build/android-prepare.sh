#!/usr/bin/env bash
# Puts each AAR's classes on the class path and links the app's resources with aapt, making R.
# Args: <target dir> <aapt> <framework-res.apk>. Called by the pom (antrun, generate-sources).
set -euo pipefail
target=$1; aapt=$2; framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack() { # <aar> <classes dir>
  local name dir
  name=$(basename "$1" .aar); dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ ! -f "$2/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar" && rm -rf META-INF); fi
    touch "$dir/.done" "$2/.aar-$name"
  fi
}
for f in "$target"/aars/main/*.aar; do unpack "$f" "$target/classes"; done
for f in "$target"/aars/test/*.aar; do [ -e "$f" ] && unpack "$f" "$target/test-classes"; done
args=(); packages=()
for f in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$f" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
