#!/usr/bin/env bash
# Puts each AAR's classes on the class path and links the app's resources with aapt, making R.
# Args: <target dir> <aapt> <framework-res.apk> <android-all jar>. Called by the pom (antrun, generate-sources).
set -euo pipefail
target=$1; aapt=$2; framework=$3; androidall=${4:-}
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
# android-all holds the hidden API too: its Context.getUser() (UserHandle, @SystemApi) clashes at compile time with
# ArtApplication.getUser() (User), which the public SDK does not have. Compile against copies of Context and
# ContextWrapper whose hidden getUser is renamed; the pom deletes them from target/classes right after compiling.
if [ -n "$androidall" ]; then
  python3 - "$androidall" "$target/classes" <<'PY'
import sys, zipfile, os
with zipfile.ZipFile(sys.argv[1]) as jar:
    for name in ('android/content/Context.class', 'android/content/ContextWrapper.class'):
        out = os.path.join(sys.argv[2], name)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, 'wb').write(jar.read(name).replace(b'\x00\x07getUser', b'\x00\x07getUsr_'))
PY
fi
