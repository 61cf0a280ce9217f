#!/usr/bin/env bash
# Compiles and links the app's resources (src/main/res) with those of every unpacked AAR
# (libs/target/aars/<name>/res), against the API 29 framework-res.apk of the Debian package.
#
# Usage: bash app/resources.sh <repo-root> <app-target-dir>
# Writes, under <app-target-dir>:
#   generated-sources/r/  R.java of com.solrolor.bonbon and of the packages the app code also uses
#                         (com.solrolor, com.solrolor.bonbon.common, com.solrolor.view,
#                         com.solrolor.view.newswipe, com.karumi.dexter): all resources each; and an
#                         R.java for every other AAR package, holding the symbols of that AAR's
#                         R.txt with the app's numbers, as the Android Gradle plugin does.
#   resources.ap_         the linked resources (Robolectric: android_resource_apk)
#   AndroidManifest.xml   the manifest it linked with (src/main/AndroidManifest.xml, copied)
#   resources-work/       compiled .flat zips (reused while their res folder is unchanged), R.txt
# app/stable-ids.txt keeps the ids that src/main/java/com/solrolor/view/R$*.java and
# com/solrolor/view/newswipe/R$*.java hold as numbers.
set -euo pipefail

root=$(cd "$1" && pwd)
mkdir -p "$2"
out=$(cd "$2" && pwd)
aapt2=${AAPT2:-aapt2}
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$root/src/main/AndroidManifest.xml
appres=$root/src/main/res
aars=$root/libs/target/aars
stable=$root/app/stable-ids.txt
work=$out/resources-work
gen=$out/generated-sources/r
apk=$out/resources.ap_
app_packages=(com.solrolor com.solrolor.bonbon.common com.solrolor.view com.solrolor.view.newswipe com.karumi.dexter)

mkdir -p "$work/flat"

# Compiles one res folder into one zip of .flat files, unless the zip is newer than the folder's
# files and directories.
compile() {
  local dir=$1 zip=$2
  if [ -f "$zip" ] && [ -z "$(find "$dir" -newer "$zip" -print -quit)" ]; then
    return 0
  fi
  "$aapt2" compile --dir "$dir" -o "$zip.tmp"
  mv "$zip.tmp" "$zip"
}

inputs=()      # compiled AAR resources, in AAR name order
libs=()        # "package R.txt" of each AAR whose package is not one of the app's
assets=()      # -A of each AAR's assets folder, packed into the apk (Robolectric reads them there)
if [ -d "$aars" ]; then
  for dir in "$aars"/*/; do
    dir=${dir%/}
    name=$(basename "$dir")
    if [ -d "$dir/assets" ] && [ -n "$(find "$dir/assets" -type f -print -quit)" ]; then
      assets+=(-A "$dir/assets")                       # e.g. ThreeTenABP's TZDB.dat
    fi
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      compile "$dir/res" "$work/flat/aar-$name.zip"
      inputs+=("$work/flat/aar-$name.zip")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case " com.solrolor.bonbon ${app_packages[*]} " in
      *" $pkg "*) ;;                                   # the app's R (below) covers it
      *) if [ -n "$pkg" ] && [ -f "$dir/R.txt" ]; then libs+=("$pkg $dir/R.txt"); fi ;;
    esac
  done
fi
compile "$appres" "$work/flat/app.zip"
# Drops the zips of AARs that are gone.
for zip in "$work"/flat/*.zip; do
  case " ${inputs[*]:-} $work/flat/app.zip " in *" $zip "*) ;; *) rm -f "$zip" ;; esac
done

# The first AAR is the base, the other AARs and then the app are overlays, so the app wins.
args=()
for zip in "${inputs[@]}"; do
  if [ ${#args[@]} = 0 ]; then args+=("$zip"); else args+=(-R "$zip"); fi
done
if [ ${#args[@]} = 0 ]; then args+=("$work/flat/app.zip"); else args+=(-R "$work/flat/app.zip"); fi

min_sdk=$(sed -n 's/.*android:minSdkVersion="\([0-9]*\)".*/\1/p' "$manifest" | head -n 1)
target_sdk=$(sed -n 's/.*android:targetSdkVersion="\([0-9]*\)".*/\1/p' "$manifest" | head -n 1)
extra=$(IFS=:; echo "${app_packages[*]}")

rm -rf "$gen.tmp"
mkdir -p "$gen.tmp"
"$aapt2" link -o "$apk.tmp" -I "$framework" --manifest "$manifest" \
  --min-sdk-version "$min_sdk" --target-sdk-version "$target_sdk" \
  --auto-add-overlay --no-version-vectors --stable-ids "$stable" \
  --output-text-symbols "$work/R.txt" --java "$gen.tmp" \
  --custom-package com.solrolor.bonbon --extra-packages "$extra" \
  $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  "${args[@]}" ${assets[@]+"${assets[@]}"}

# R.java of each AAR package: the symbols of its R.txt, numbered as in the app's R.txt.
awk_args=()
for lib in "${libs[@]:-}"; do
  [ -n "$lib" ] || continue
  pkg=${lib%% *}
  mkdir -p "$gen.tmp/${pkg//.//}"
  awk_args+=("pkg=$pkg" "${lib#* }")
done
if [ ${#awk_args[@]} -gt 0 ]; then
  awk -v gen="$gen.tmp" '
    FNR == NR {
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); value["styleable " $3] = v }
      else value[$2 " " $3] = $4
      next
    }
    {
      key = $2 " " $3
      if (!(key in value)) { missing[pkg] = missing[pkg] " " $2 "/" $3; next }
      if ((pkg SUBSEP key) in seen) next
      seen[pkg, key] = 1
      if (!((pkg SUBSEP $2) in body)) { types[pkg] = types[pkg] " " $2; body[pkg, $2] = "" }
      body[pkg, $2] = body[pkg, $2] "    public static final " $1 " " $3 " = " value[key] ";\n"
      packages[pkg] = 1
    }
    END {
      for (p in packages) {
        path = p; gsub(/\./, "/", path); file = gen "/" path "/R.java"
        printf "/* Generated by app/resources.sh from the R.txt of the AAR and the app'"'"'s R.txt. */\n\npackage %s;\n\npublic final class R {\n  private R() {}\n", p > file
        n = split(types[p], ts, " ")
        for (i = 1; i <= n; i++) printf "\n  public static final class %s {\n    private %s() {}\n%s  }\n", ts[i], ts[i], body[p, ts[i]] > file
        printf "}\n" > file
        close(file)
      }
      for (p in missing) { n = split(missing[p], m, " "); printf "resources.sh: note: %s R.txt names %d resources that no linked library defines (left out of its R):%s\n", p, n, missing[p] > "/dev/stderr" }
    }' "$work/R.txt" "${awk_args[@]}"
fi

# An AAR whose R.txt is empty still gets its (empty) R class.
for lib in "${libs[@]:-}"; do
  [ -n "$lib" ] || continue
  pkg=${lib%% *}
  file=$gen.tmp/${pkg//.//}/R.java
  [ -f "$file" ] || printf '/* Generated by app/resources.sh: the AAR declares no resources. */\n\npackage %s;\n\npublic final class R {\n  private R() {}\n}\n' "$pkg" > "$file"
done

mv "$apk.tmp" "$apk"
rm -rf "$gen"
mv "$gen.tmp" "$gen"
cp "$manifest" "$out/AndroidManifest.xml"
