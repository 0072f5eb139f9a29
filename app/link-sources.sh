#!/usr/bin/env bash
# Links the source files of the folders listed in sources.txt (paths under src/main/java; a line "!path"
# leaves that file or folder out) into $1, keeping their package folders, for kapt, kotlinc and javac.
set -euo pipefail
OUT=$1
HERE=$(cd "$(dirname "$0")" && pwd)
SRC=$(cd "$HERE/../src/main/java" && pwd)
STUBS=$(cd "$HERE/../stubs" 2>/dev/null && pwd || true)
rm -rf "$OUT"; mkdir -p "$OUT"
incl=() excl=()
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "!" ]; then excl+=("${line:1}"); else incl+=("$line"); fi
done < "$HERE/sources.txt"
link() { # root relpath
  mkdir -p "$OUT/$(dirname "$2")"; ln -sf "$1/$2" "$OUT/$2"
}
for dir in "${incl[@]}"; do
  (cd "$SRC" && find "$dir" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    skip=0
    for e in "${excl[@]+"${excl[@]}"}"; do case "$f" in "$e"|"$e"/*) skip=1;; esac; done
    if [ $skip = 0 ]; then link "$SRC" "$f"; fi
  done
done
# stand-ins for outside code that can't be had (see README)
if [ -n "$STUBS" ]; then
  (cd "$STUBS" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while read -r f; do link "$STUBS" "$f"; done
fi
echo "link-sources: $(find "$OUT" -type l | wc -l) files"
