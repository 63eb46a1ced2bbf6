#!/usr/bin/env bash
# Developer check while the tree is being filled: aapt + javac over the whole tree into /tmp/dc-<name>,
# without touching target/. Errors go to /tmp/dc-<name>/errors.txt, a count per file to by-file.txt.
# Needs one earlier `mvn initialize` + tools/prepare-android.sh run (target/aar, target/aar-classes, target/cp.txt).
set -uo pipefail
cd "$(dirname "$0")/.."
name=${1:?usage: devcompile.sh <name>}
D=/tmp/dc-$name
rm -rf "$D"; mkdir -p "$D/classes"
# A manifest without icon/label/theme, so that aapt runs before those resources exist.
sed -E 's/ android:(icon|label|theme)="[^"]*"//' src/main/AndroidManifest.xml > "$D/AndroidManifest.xml"
if ! MANIFEST="$D/AndroidManifest.xml" NO_CLASSES=1 AAR_DIR=target AARS_FROM=target bash tools/prepare-android.sh "$D" > "$D/aapt.txt" 2>&1; then
  echo "aapt FAILED: see $D/aapt.txt"; grep -i error "$D/aapt.txt" | head -40; exit 1
fi
find src/main/java stubs "$D/generated-sources/r" -name '*.java' > "$D/sources.txt" 2>/dev/null
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$D/classes" \
  -cp "$(cat target/cp.txt):target/aar-classes" @"$D/sources.txt" > "$D/errors.txt" 2>&1
rc=$?
grep -E '^[^ ].*\.java:[0-9]+: error' "$D/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn > "$D/by-file.txt"
echo "javac exit $rc; $(grep -c ': error' "$D/errors.txt") errors in $(wc -l < "$D/by-file.txt") files; see $D/errors.txt and $D/by-file.txt"
