#!/bin/bash
# Maven'in generate-sources adiminda calisir: AAR'lari acar, classes.jar'larini target/classes'a koyar
# ve aapt ile R kaynaklarini ve Robolectric'in okudugu target/resources.ap_ paketini uretir.
set -euo pipefail
cd "$(dirname "$0")/.."
hedef=target
rm -rf "$hedef/aar-acik" "$hedef/generated-sources/r"
mkdir -p "$hedef/aar-acik" "$hedef/classes" "$hedef/generated-sources/r"
kaynaklar=(-S src/main/res)
paketler=()
for aar in "$hedef"/aar/*.aar; do
    klasor="$hedef/aar-acik/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$klasor"
    for jar in "$klasor"/classes.jar "$klasor"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$hedef/classes" -x 'META-INF/*'
    done
    [ -d "$klasor/res" ] && kaynaklar+=(-S "$klasor/res")
    if [ -s "$klasor/R.txt" ]; then
        paketler+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$klasor/AndroidManifest.xml" | head -n 1)")
    fi
done
ekstra=$(IFS=:; echo "${paketler[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${kaynaklar[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$hedef/generated-sources/r" ${ekstra:+--extra-packages "$ekstra"} \
    -F "$hedef/resources.ap_"
