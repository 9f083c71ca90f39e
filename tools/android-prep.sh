#!/bin/bash
# Runs in generate-sources (via maven-antrun-plugin). Expects maven-dependency-plugin copy-dependencies to have
# copied main-scope .aar files into target/aars/main/ and test-only .aar files into target/aars/test/.
#  0. src/main/java minus the files named in $4 (pom property android.excludes) -> target/src-main
#  1. classes.jar (+ libs/*.jar) of main aars -> target/classes ; of test-only aars -> target/test-classes
#  2. aapt2 compile every aar res/ + src/main/res, aapt2 link against android-all (API 34) ->
#     target/apk-for-local-test.ap_ + R.java for the app package, every library package and every module package;
#     the committed com.dorvevo.module_manage_tools.R is not generated: its ids are pinned with --stable-ids
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$1; SDKDIR=$2; PKG=$3; EXCLUDES=${4:-}   # SDKDIR holds resources.arsc + AndroidManifest.xml of the compile SDK
T=$BASE/target; A=$T/aapt; GEN=$T/generated-sources/r
MODULES=com.torvato.module_home:com.example.module_lzq_gongjuhome:com.example.module_lzq_gongjuthree:com.example.module_lzq_gongjutwo
MT_R=$BASE/src/main/java/com/dorvevo/module_manage_tools/R.java
rm -rf $T/src-main; cp -r $BASE/src/main/java $T/src-main
for f in $EXCLUDES; do rm -f $T/src-main/$f; done
ANDROID_JAR=$T/android-compile-sdk.apk
[ -f $ANDROID_JAR ] || (cd $SDKDIR && zip -q $ANDROID_JAR resources.arsc AndroidManifest.xml)
mkdir -p $T/classes $T/test-classes/com/android/tools $A $GEN
unzip_classes() { # $1 = aar dir, $2 = destination
  for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done; true; }
expand_macros() { # Debian's aapt2 knows no <macro>: put each macro's value where it is used, then drop the macros
  grep -qs '<macro' $1/values/values.xml || return 0
  python3 - $1 <<'PY'
import os, re, sys
res = sys.argv[1]; vals = f'{res}/values/values.xml'
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(vals).read()))
for root, _, files in os.walk(res):
    for n in files:
        p = os.path.join(root, n)
        if not n.endswith('.xml'): continue
        s = open(p).read(); t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        if t != s: open(p, 'w').write(t)
PY
}
PKGS=(); FLATS=()
for kind in main test; do
  [ -d $T/aars/$kind ] || continue
  for f in $T/aars/$kind/*.aar; do
    n=$(basename $f .aar); d=$T/aars/x/$n
    [ -d $d ] && [ $d -nt $f ] || { rm -rf $d; mkdir -p $d; unzip -qo $f -d $d; expand_macros $d/res; }
    unzip_classes $d $([ $kind = main ] && echo $T/classes || echo $T/test-classes)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
      [ $A/$n.zip -nt $d/res ] || aapt2 compile --dir $d/res -o $A/$n.zip
      FLATS+=(-R $A/$n.zip); [ -n "$p" ] && PKGS+=($p)
    fi
  done
done
rm -f $A/app.zip; aapt2 compile --dir $BASE/src/main/res -o $A/app.zip
cp $BASE/src/main/AndroidManifest.xml $T/AndroidManifest.xml
# the committed R.java of module_manage_tools: "class x {" opens a type, "int name = 0x7f..." pins an id
awk -v p=$PKG '/static final class/ {t=$5} /static int .* = 0x7f/ {gsub(/;/,""); print p ":" t "/" $4 " = " $6}' $MT_R > $A/stable-ids.txt
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo $MODULES | tr : '\n') | sort -u | grep -vx "$PKG" | paste -sd: -)
rm -rf $GEN/*
aapt2 link -I "$ANDROID_JAR" --manifest $T/AndroidManifest.xml -o $T/apk-for-local-test.ap_ \
  --auto-add-overlay "${FLATS[@]}" -R $A/app.zip --java $GEN --custom-package $PKG --stable-ids $A/stable-ids.txt \
  ${EXTRA:+--extra-packages $EXTRA} --no-version-vectors --min-sdk-version 24 --target-sdk-version 34
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/apk-for-local-test.ap_
android_custom_package=$PKG
P
echo "android-prep: $(ls $T/aars/*/*.aar | wc -l) aars, R packages: $PKG ${EXTRA//:/ }" | cut -c1-300
