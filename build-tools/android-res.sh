#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   1. unpacks every AAR named in <aar-list> (written by dependency:build-classpath) into
#      target/aars/<name>/ and its classes.jar (+ libs/*.jar) into target/classes, where
#      javac, kotlinc and surefire all see it;
#   2. runs aapt (v1, Debian packages aapt + android-framework-res) over the app's res/ and every
#      AAR's res/ to write R.java for the app package, the extra app packages and every library
#      package that has an R.txt, plus target/resources.ap_ for Robolectric (binary resources).
# usage: android-res.sh <basedir> <builddir> <aar-list> <framework-res.apk> "<excluded pkgs>" "<extra app pkgs>"
set -euo pipefail
BASE=$1; BUILD=$2; LIST=$3; FRAMEWORK=$4; EXCLUDE=${5:-}; APPEXTRA=${6:-}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AARS=$BUILD/aars
CLASSES=$BUILD/classes
RGEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
STAMP=$BUILD/android-res.inputs

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$AARS" "$CLASSES" "$RGEN"

# ---- 1. AARs ---------------------------------------------------------------------------------
IFS=: read -r -a aar_files < <(tr -d '\n' < "$LIST"; echo)
resdirs=(); pkgs=()
for aar in "${aar_files[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions), drop signatures
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>&1 | grep -v 'excluded filename not matched' || true
    done
    # aapt v1 compatibility fixes for resources written by newer AGP versions:
    #  - <id name="x"/>  ->  <item type="id" name="x"/>
    #  - <attr format="..." name="android:x"/> inside a declare-styleable: drop the format
    #    (aapt v1 takes it as a second definition of the framework attribute)
    #  - apmem layouts 1.10 names layout_newLine with no format and no definition: give it one
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
        -e 's#<attr name="layout_newLine"/>#<attr format="boolean" name="layout_newLine"/>#'
      #  - forward references "@id/x" in layouts: aapt v1 needs "@+id/x" unless x is declared
      find "$dir/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/navigation*' -o -path '*/xml*' \) \
        -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done

# ---- 2. aapt ---------------------------------------------------------------------------------
extra=()
for p in $APPEXTRA $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  skip=0; for x in $EXCLUDE; do [ "$p" = "$x" ] && skip=1; done
  [ $skip = 0 ] && extra+=("$p")
done
extra_joined=$(IFS=:; echo "${extra[*]}")

# Skip aapt when nothing changed since the last run (second `mvn test` without clean).
inputs=$( { cat "$LIST"; echo "$EXCLUDE|$APPEXTRA"; md5sum "$0"; find "$APPRES" "$MANIFEST" ${ASSETS:+$( [ -d "$ASSETS" ] && echo "$ASSETS")} -type f -printf '%p %T@\n' 2>/dev/null | sort; } | md5sum)
if [ -f "$APK" ] && [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$inputs" ]; then
  echo "android-res.sh: resources up to date"
  exit 0
fi

rm -rf "$RGEN"; mkdir -p "$RGEN"
assets=(); [ -d "$ASSETS" ] && assets=(-A "$ASSETS")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$APPRES" "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra_joined" \
  -J "$RGEN" -F "$APK"
{ set +x; } 2>/dev/null
# A package whose R.java is also hand-written in src/main/java (and not excluded above): move the
# generated one out of its package path, so that a maven-compiler-plugin <exclude> of
# <pkg path>/R.java drops only the hand-written copy (javac does not need the path to match).
for p in "${extra[@]}"; do
  if [ -f "$BASE/src/main/java/${p//.//}/R.java" ] && [ -f "$RGEN/${p//.//}/R.java" ]; then
    mkdir -p "$RGEN/_override/${p//.//}"; mv "$RGEN/${p//.//}/R.java" "$RGEN/_override/${p//.//}/R.java"
  fi
done
echo "$inputs" > "$STAMP"
echo "android-res.sh: ${#aar_files[@]} AARs, R for $(( ${#extra[@]} + 1 )) packages, $(find "$RGEN" -name R.java | wc -l) R.java files"
