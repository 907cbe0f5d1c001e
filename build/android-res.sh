#!/bin/bash
# Android resource step (aapt2 from Debian package "aapt") for the Maven build (called by maven-antrun-plugin in generate-sources).
# In: target/aar-files/*.aar (copied by maven-dependency-plugin), src/main/res, src/main/AndroidManifest.xml
# Out: target/generated-sources/r (R.java for app + library packages), target/app.ap_ (resource apk),
#      target/classes (aar classes.jar contents), target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
base=$1; target=$2
app_pkg=com.prilenor.dotted.pizza
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$framework" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# unpack each aar (copied by maven-dependency-plugin to target/aar-files) to target/aars/NAME
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d.tmp" && unzip -q -o "$f" -d "$d.tmp" && mv "$d.tmp" "$d"; }
done

# library code: classes.jar (+ libs/*.jar) of every aar onto the compile/test classpath via target/classes
for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/classes"; fi
done

flat=$target/aapt2; mkdir -p "$flat"

# compile each library's res once (aapt2 .flat archive), then the app's res
overlays=(); pkgs=()
for d in "$aars"/*; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  [ -f "$flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$flat/$n.zip"
  case $n in material-[0-9]*|appcompat-[0-9]*) ;; *) overlays+=(-R "$flat/$n.zip");; esac
done
# overlay order: later -R wins; generic libraries, then appcompat, then material, then the app
for n in appcompat material; do for z in "$flat"/$n-[0-9]*.zip; do [ -f "$z" ] && overlays+=(-R "$z"); done; done
rm -f "$flat/app.zip"; aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
overlays+=(-R "$flat/app.zip")   # app last: its values win over libraries'; its public.xml fixes the ids
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
for a in "$aars"/*/assets; do [ -d "$a" ] && assets+=(-A "$a"); done   # library assets (e.g. phone-number metadata)

rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$target/app.ap_" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" --java "$gen" --auto-add-overlay "${assets[@]}" "${overlays[@]}"

# R for the library packages: instead of aapt2 --extra-packages (a 2 MB copy of the whole table per package,
# ~110 MB of java for ~50 aars), each library's R.X extends the app's R.X, whose static fields it inherits
app_r=$gen/${app_pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
kinds=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v -x "$app_pkg"); do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app_pkg.R.$k {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$app_pkg
P
