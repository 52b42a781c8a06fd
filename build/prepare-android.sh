#!/usr/bin/env bash
# Runs in Maven's generate-sources phase.
# 1. Unpacks each AAR that copy-dependencies left in target/aars/<scope>/: the classes of the
#    compile-scope ones go into target/classes, those of the test-scope ones into target/test-classes.
# 2. Links the app's res/ with every AAR's res/ through Debian's aapt: R.java for the app and for
#    each library package (target/generated-sources/r) and the resource package Robolectric reads
#    (target/resources.ap_).
# 3. Links the files named in sources.txt into target/listed, the only Java source root beside
#    stubs/ and R, so that no file left out of the list is compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/listed" "$T/generated-sources/r"
mkdir -p "$T/listed" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/aar"

res_args=()
packages=()
for scope in compile test; do
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    if [ ! -e "$dir/.unpacked" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      dest="$T/classes"
      [ "$scope" = test ] && dest="$T/test-classes"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
      done
      touch "$dir/.unpacked"
    fi
    if [ "$scope" = compile ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

# Every resource number that the listed code uses must keep its value: pinned in public.xml.
{ grep -v '^#' sources.txt | xargs grep -ohE '\b21[23][0-9]{7}\b' || true; } | sort -u > "$T/numbers-used"
grep -oE 'id="0x[0-9a-f]+"' src/main/res/values/public.xml | grep -oE '0x[0-9a-f]+' \
  | while read -r hex; do printf '%d\n' "$hex"; done | sort -u > "$T/numbers-pinned"
unpinned=$(comm -23 "$T/numbers-used" "$T/numbers-pinned")
if [ -n "$unpinned" ]; then
  echo "resource numbers used in the code but not pinned in src/main/res/values/public.xml:" $unpinned >&2
  exit 1
fi

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

while IFS= read -r file || [ -n "$file" ]; do
  case "$file" in ''|'#'*) continue ;; esac
  rel=${file#src/main/java/}
  mkdir -p "$T/listed/$(dirname "$rel")"
  ln -sfn "$PWD/$file" "$T/listed/$rel"
done < sources.txt
