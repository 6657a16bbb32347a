#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) with cwd = ${project.basedir}.
#   $1 target dir   $2 output of `dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true`
#   $3 app package  $4 more R packages to generate, ':'-separated (may be empty)
#   $5 packages whose R the source tree holds itself, ':'-separated (no R generated for them)
# Does: unpack every AAR (in list order) -> classes.jar + libs/*.jar (jetified) into target/classes
#       (test-scope AARs into target/test-classes); patch AAR res for aapt 1 (FixAarRes.java);
#       aapt over app res + all AAR res -> R.java for the app package and the library packages
#       that are used, resource apk (type 0x01 swapped if public.xml wants it, SwapResTypes.java);
#       target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1 LIST=$2 PKG=$3 EXTRA=${4:-} SKIP=${5:-}
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml RES=src/main/res ASSETS=src/main/assets
command -v aapt >/dev/null && [[ -f $FW ]] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

OUT=$T/android GEN=$T/generated-sources/aapt STAMP=$T/android/.stamp
if [[ -f $STAMP && -f $T/classes/.aar-unpacked ]] && cmp -s "$LIST" "$OUT/aars.txt" \
   && [[ -z $(find "$RES" "$MANIFEST" "$(dirname "$0")" -newer "$STAMP" -print -quit) ]]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

S_ARGS=() PKGS=() n=0
while IFS= read -r line; do
  [[ $line =~ ^[[:space:]]*([^:[:space:]]+):([^:]+):aar:([^:]+):([a-z]+):(/[^[:space:]]+\.aar) ]] || continue
  a=${BASH_REMATCH[2]} scope=${BASH_REMATCH[4]} aar=${BASH_REMATCH[5]}
  n=$((n + 1)); d=$(printf '%s/aar/%03d-%s' "$OUT" "$n" "$a")
  unzip -q -o "$aar" -d "$d"
  dest=$T/classes; [[ $scope == test ]] && dest=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $j ]] || continue
    # Support Library references -> AndroidX, as Jetifier does (Jetify.java; asm from target/build-tools)
    if unzip -p "$j" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
      java -cp "$(ls "$T"/build-tools/*.jar | paste -sd: -)" "$(dirname "$0")/Jetify.java" "$j"
    fi
    unzip -qq -o "$j" -d "$dest" -x 'META-INF/*' || [[ $? == 11 ]]   # 11 = nothing to extract
  done
  [[ -d $d/res && -n $(ls -A "$d/res") ]] && S_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [[ -n $p && $p != "$PKG" ]] && PKGS+=("$p")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [[ -f $j ]] && unzip -p "$j" '*.class' 2>/dev/null; done >> "$OUT/all-classes.bin" || true
done < "$LIST"
touch "$T/classes/.aar-unpacked"
# make aapt2-era library resources digestible for aapt 1 (see FixAarRes.java)
(( ${#S_ARGS[@]} )) && java "$(dirname "$0")/FixAarRes.java" $(printf '%s\n' "${S_ARGS[@]}" | grep -v '^-S$')

# aapt 1 insists on attr = type 0x01 ("First type is not attr!"). If public.xml pins anything to
# 0x7f01xxxx (aapt2 apps: anim), build with those ids moved to type $ATTR_TYPE_ID and swap afterwards.
ATTR_TYPE_ID=${ATTR_TYPE_ID:-0x03}
APP_RES=$RES SWAP=
if grep -qs 'id="0x7f01' "$RES"/values*/public.xml; then
  ! grep -qs "id=\"$(printf '0x7f%02x' "$ATTR_TYPE_ID")" "$RES"/values*/public.xml \
    || { echo "public.xml pins type $ATTR_TYPE_ID: set ATTR_TYPE_ID to a free type id" >&2; exit 1; }
  APP_RES=$OUT/app-res SWAP=1; cp -r "$RES" "$APP_RES"
  perl -pi -e 's/id="0x7f01([0-9a-fA-F]{4})"/sprintf(q{id="0x7f%02x%s"}, '"$ATTR_TYPE_ID"', $1)/ge' "$APP_RES"/values*/public.xml
fi

# R classes to generate (each holds ALL resources: ~2 MB of source apiece with material): AAR
# packages whose classes use their own R, every a.b.R named in src/*/java, and $4.
grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' "$OUT/all-classes.bin" | sed 's#/R\$.*##; s#/#.#g' | sort -u > "$OUT/r-used.txt" || true
rm -f "$OUT/all-classes.bin"
EXTRA_PKGS=$( { printf '%s\n' "${PKGS[@]}" | grep -Fxf "$OUT/r-used.txt"
                grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\b' src/main/java src/test/java 2>/dev/null | sed 's/\.R$//'
                grep -rhoE '^import +[a-z][a-z0-9_.]*\.R;' src/main/java src/test/java 2>/dev/null | sed -E 's/^import +//; s/\.R;$//'
                tr ':' '\n' <<< "$EXTRA"; } | grep -vxE "|android|com\.android\.internal|$PKG${SKIP:+|${SKIP//:/|}}" | sort -u | paste -sd: -)
# android resources newer than API 29 (android:lStar for androidx.core >= 1.7, @android:color/system_*
# for material >= 1.6 ...) with their SDK-35 ids; tools/gen-framework-supplement.sh wrote the list
SUP=$(dirname "$0")/framework-supplement
aapt package -f -x -M "$SUP/AndroidManifest.xml" -S "$SUP/res" -F "$OUT/framework-supplement.apk"

A_ARGS=(); [[ -d $ASSETS ]] && A_ARGS=(-A "$ASSETS")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$OUT/framework-supplement.apk" -I "$FW" \
  -S "$APP_RES" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_PKGS" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
[[ -n $SWAP ]] && java "$(dirname "$0")/SwapResTypes.java" "$OUT/resources.ap_" "$GEN" 0x01 "$ATTR_TYPE_ID"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
cp "$LIST" "$OUT/aars.txt"; touch "$STAMP"
