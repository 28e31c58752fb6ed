#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (monitor's to target/test-classes),
# their resources are compiled with src/main/res into R classes for the app and each library, and the resource APK Robolectric loads.
set -e
cd "$(dirname "$0")"
T=${1:-target}
S=(); P=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  out=$T/classes; [[ $d == */androidx.test.monitor ]] && out=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != androidx.viewpager ] && P+=("$p")  # src/main/java holds androidx.viewpager.R
done
P+=(com.google.android.gms.ads)  # the AdView stand-in in stubs/ reads its layout attributes through its own R, as AdMob does
# aapt reads the older resource syntax: <id> tags become items, forward @id references declare the id, a styleable lists an attr once
find $T/aar -path '*/res/*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; s/"@id\//"@+id\//g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
python3 - $T/aar/*/res/values/values.xml <<'PY'
import re, sys
for f in sys.argv[1:]:
    t = open(f).read()
    def once(m):
        seen = set()
        def keep(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen: return ''
            seen.add(n); return a.group(0)
        return re.sub(r'<attr name="[^"]+"[^>]*?/>|<attr name="[^"]+"[^>]*?>.*?</attr>', keep, m.group(0), flags=re.S)
    open(f, 'w').write(re.sub(r'<declare-styleable.*?</declare-styleable>', once, t, flags=re.S))
PY
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
