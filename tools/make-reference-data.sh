#!/bin/bash
# Makes the reference data in src/main/res/xml: <key>.xml for each key of Constants.fileMap and
# audiofilesdata.xml. espeak-ng speaks each sound (phoneme input, slow), sox turns it into
# 8000 Hz 16-bit mono PCM as the app records it (normalised, padded with silence, stretched to a
# practice-like length), and tools/ipar-harness.c runs it through the analysis stand-in
# (stubs/native/cit-ipar-lib.c) as PhonemeAnalysis does. Two takes per sound, one <visual-data>
# row each: an American male voice at -6 dBFS, and a British female voice, softer (-12 dBFS) and
# slower; <energy> is the first take's. Run: bash tools/make-reference-data.sh
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
OUT="$BASE/src/main/res/xml"
TAKES="en-us:-6:0.6 en-gb+f3:-12:0.5"  # voice:peak dBFS:tempo
command -v espeak-ng >/dev/null && command -v sox >/dev/null || { apt-get update -qq && apt-get install -y espeak-ng sox; }
TMP="$(mktemp -d)"
trap 'rm -rf "$TMP"' EXIT
JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
gcc -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$TMP/harness" "$BASE/tools/ipar-harness.c" -lm

# key | espeak-ng phonemes | English label | Hindi label (labels as Constants.engSound/hinSound
# give them; keys they lack use the key, Hindi falls back to the English label)
SOUNDS='a|V|A|अ
ar|A:|a|आ
ee|i:|i|इ
oo|u:|u|उ
o|oU|o|ओ
p|p@|p|प
m|mmm|m|म
n|n-|n|न
b|b@|b|ब
k|k@|k|क
g|g@|g|ग
d|d@|d|ड
t|t@|t|ट
y|j@|y|य
s|sss|s|स
ch|tS@|ch|च
sh|SSS|sh|श
dh|DDD|ḏ|द
th|TTT|th|थ
oy|OI|oi|oi
ow|aU|ao|आओ
ie|aI|ai|आई
h|h@|h|ह
ng|NNN|ng|ng
f|fff|f|फ
r|r@|r|र
l|lll|l|ल
z|zzz|z|ज़
j|dZ@|j|ज
v|vvv|v|व
zh|ZZZ|zh|zh
our|aU@|our|our
ear|i@|ear|ear
ay|eI|e|ए'

# analyse VOICE PEAK TEMPO PHONEMES: prints the picture row, then the energy list
analyse() {
  espeak-ng -v "$1" -s 80 --stdout "[[$4]]" 2>/dev/null </dev/null \
    | sox -D -t wav - -t raw -r 8000 -c 1 -b 16 -e signed-integer - gain -n "$2" pad 0.3 0.3 tempo "$3" \
    | "$TMP/harness"
}

RECORDS=""
while IFS='|' read -r key ph en hi; do
  rows="" energy=""
  for take in $TAKES; do
    printf '%s %s: ' "$key" "$take" >&2
    analyse ${take//:/ } "$ph" > "$TMP/out"
    rows="$rows    <visual-data>$(sed -n 1p "$TMP/out")</visual-data>
"
    [ -n "$energy" ] || energy="$(sed -n 2p "$TMP/out")"
  done
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo "<!-- Made by tools/make-reference-data.sh from espeak-ng [[$ph]] ($TAKES). -->"
    echo "<phoneme>"
    echo "    <english>$en</english>"
    echo "    <hindi>$hi</hindi>"
    echo "    <filename>$key</filename>"
    echo "    <energy>$energy</energy>"
    printf '%s' "$rows"
    echo "</phoneme>"
  } > "$OUT/$key.xml"
  case "$key" in a|ar|ee|oo)
    RECORDS="$RECORDS    <record phoneme=\"$en\" filename=\"$key\" language=\"English\" energy=\"$energy\" hphoneme=\"$hi\">
${rows//    <visual/        <visual}    </record>
" ;;
  esac
done <<< "$SOUNDS"

{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo "<!-- Made by tools/make-reference-data.sh; read once by DBHelper.onCreate. -->"
  echo "<records>"
  printf '%s' "$RECORDS"
  echo "</records>"
} > "$OUT/audiofilesdata.xml"
echo "wrote $(wc -l <<< "$SOUNDS") sound files and audiofilesdata.xml to $OUT"
