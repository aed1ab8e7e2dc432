#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: lays out target/src-main, the tree that kotlinc
# and javac compile, as links to every file under src/main/java less those named in
# build-tools/not-compiled.txt (the files not yet in the build, paths relative to src/main/java).
# usage: sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; BUILD=$2
SRC=$BASE/src/main/java
OUT=$BUILD/src-main
LIST=$BASE/build-tools/not-compiled.txt
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | grep -vxF -f <(grep -v '^#' "$LIST" | sed '/^$/d') | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
echo "sources.sh: $(find "$OUT" -type l | wc -l) source files in the build"
