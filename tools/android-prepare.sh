#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, phase generate-sources).
#
#   tools/android-prepare.sh BASEDIR BUILDDIR PACKAGE [FRAMEWORK_RES] [EXTRA_R_PACKAGES]
#
# EXTRA_R_PACKAGES: ':'-separated packages that also get an R class although no AAR declares
# them (source modules merged into the app, e.g. com.quarinia.obscura:com.skydoves.colorpickerview).
#
# FRAMEWORK_RES (aapt -I): default Debian's API 29 framework-res.apk. Robolectric's
# android-all-14 jar (API 34) also works as -I with this aapt; android-all-15 does not (aapt v1
# cannot read its resources.arsc).
#
# Input  (written by maven-dependency-plugin:build-classpath in phase initialize):
#   target/android/aars-main.txt   AAR files of scope compile+runtime, class path order
#   target/android/aars-all.txt    AAR files of every scope (adds the test-only ones)
# Output:
#   target/classes/**              classes.jar (+ libs/*.jar) of every main AAR, unpacked
#   target/test-classes/**         the same for test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/r/**  R.java for PACKAGE and for every AAR package with resources
#   target/android/resources.ap_   compiled resources + binary manifest (what Robolectric loads)
#   target/android/assets/         merged assets
#   target/generated-test-resources/android/com/android/tools/test_config.properties
#
# Needs: bash, unzip, java (for tools/Jetify.java), and Debian's aapt + android-framework-res.
set -euo pipefail

BASE=$(cd "$1" && pwd)
T=$2
shift
PKG=$2
A=$T/android
FRAMEWORK=${3:-${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
STUB_RES=$BASE/stubs/res
APP_ASSETS=$BASE/src/main/assets

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prepare: needs Debian's aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

mkdir -p "$A/aar" "$A/assets" "$T/classes" "$T/test-classes" "$T/generated-sources/r" \
         "$T/generated-test-resources/android/com/android/tools"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$A/aars-all.txt")

is_main() { local x; for x in "${MAIN_AARS[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

# Class names of the old support library that Jetify.java maps to AndroidX.
JETIFY_PATTERN='android/support/(v4/app/(Fragment|DialogFragment)|v7/app/AppCompat|annotation/)'

# aapt v1 (Android 10) does not read some things that AGP's aapt2 accepts in newer AARs:
#   <id name="x"/>                                   -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>    -> <attr name="android:foo"/>  (in declare-styleable)
#   <dimen name="x">30%</dimen>                      -> <item name="x" type="dimen" format="fraction">30%</item>
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id(\s+name="[^"]*"\s*)/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*"\s*)>\s*</id>}{<item type="id"$1/>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)}{$1$2}g;
    s{(<attr\b[^>]*\bname="android:[^"]*")\s+format="[^"]*"}{$1}g;
    s{<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  '
}

# aapt v1 rejects a forward @id/x (defined by a later @+id/x in the same layout), which newer
# AARs contain. R.txt lists every id of the library, so declare them all up front.
declare_ids() {
  [ -s "$1/R.txt" ] && [ -d "$1/res" ] || return 0
  mkdir -p "$1/res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    awk '$1 == "int" && $2 == "id" { printf "    <item type=\"id\" name=\"%s\"/>\n", $3 }' "$1/R.txt"
    echo '</resources>'; } > "$1/res/values/aapt1-ids.xml"
}

# A changed dependency set leaves stale library classes in target/classes: start those over.
if [ -f "$A/unpacked-for.txt" ] && ! cmp -s "$A/aars-all.txt" "$A/unpacked-for.txt"; then
  echo "android-prepare: dependency set changed, re-unpacking AAR classes"
  rm -rf "$T/classes" "$T/test-classes" "$A"/aar/*/.classes-in-*
  mkdir -p "$T/classes" "$T/test-classes"
fi

RES_ARGS=()
PKGS=()
for aar in "${ALL_AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$A/aar/$name
  if [ ! -f "$dir/.unzipped" ] || [ "$aar" -nt "$dir/.unzipped" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    normalize_res "$dir/res"
    declare_ids "$dir"
    touch "$dir/.unzipped"
  fi

  if is_main "$aar"; then dest=$T/classes; else dest=$T/test-classes; fi
  if [ ! -f "$dir/.classes-in-$(basename "$dest")" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # (no grep -q: with pipefail an early grep exit would fail the pipe through unzip's SIGPIPE)
      hits=$(unzip -p "$jar" '*.class' 2>/dev/null | grep -acE "$JETIFY_PATTERN" || true)
      if [ "${hits:-0}" -gt 0 ]; then
        java "$BASE/tools/Jetify.java" "$jar" "$jar.jetified"
        mv "$jar.jetified" "$jar"
        echo "android-prepare: jetified $name/$(basename "$jar")"
      fi
      unzip -qo "$jar" -d "$dest"
    done
    rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
    touch "$dir/.classes-in-$(basename "$dest")"
  fi

  is_main "$aar" || continue   # resources of test-only AARs are not part of the app
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$A/assets/"; fi
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
cp "$A/aars-all.txt" "$A/unpacked-for.txt"
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$A/assets/"; fi
# Generate a library R class only where something uses it: a class file (from any AAR or jar
# unpacked above, R classes themselves excluded) or the app's own sources. aapt writes every
# resource into every R, so each unused one would only cost compile time (~2 MB of source each).
USED=$( { find "$T/classes" -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -print0 \
            | xargs -0 -r grep -aohE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's|/R\$.*||; s|/|.|g' || true
          if [ -d "$BASE/src/main/java" ]; then
            grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\b' "$BASE/src/main/java" | sed 's|\.R$||' || true
          fi; } | sort -u)
EXTRA=$( { printf '%s\n' "${PKGS[@]}" | sort -u | grep -xF -f <(echo "$USED") || true
           tr ':' '\n' <<< "${4:-}"; } | sed '/^$/d' | sort -u | paste -sd: - || true)

# Re-run aapt only when an input is newer than its output.
APK=$A/resources.ap_
stale=1
STAMP="$EXTRA $FRAMEWORK"
if [ -f "$APK" ] && [ -f "$A/aapt-inputs.txt" ] && [ "$(cat "$A/aapt-inputs.txt")" = "$STAMP" ]; then
  if [ -z "$(find "$MANIFEST" "$APP_RES" "$STUB_RES" "$APP_ASSETS" "$A/aars-all.txt" -newer "$APK" -print -quit)" ]; then stale=0; fi
fi
if [ $stale = 1 ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  # -S order = priority: app first, then AARs in class path order (consumer before dependency).
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" \
    -S "$APP_RES" -S "$STUB_RES" "${RES_ARGS[@]}" \
    -A "$A/assets" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    -F "$APK" \
    ${EXTRA:+--extra-packages "$EXTRA"}
  # A library R that is also committed in src/main/java (androidx/cardview/R.java, kept out of
  # the build by the pom) is moved to a path that the pom's exclude pattern does not match.
  (cd "$T/generated-sources/r" && find . -name R.java | while read -r r; do
     if [ -f "$BASE/src/main/java/${r#./}" ]; then
       d=$(dirname "${r#./}" | tr / .); mkdir -p "$d"; mv "$r" "$d/R.java"
     fi
   done)
  echo "$STAMP" > "$A/aapt-inputs.txt"
  echo "android-prepare: aapt linked $((${#RES_ARGS[@]} / 2)) AAR res dirs; R for $PKG${EXTRA:+:$EXTRA}"
fi

cat > "$T/generated-test-resources/android/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$A/assets
android_resource_apk=$APK
android_custom_package=$PKG
EOF
