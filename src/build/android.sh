#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes into
# target/classes or target/test-classes), then lets Debian's aapt make R and the resource apk
# that Robolectric reads. Run by exec-maven-plugin in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/../.."
target=$PWD/target
res_dirs=()
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  classes=$target/test-classes
  case "$aar" in "$target"/aar/main/*) classes=$target/classes ;; *) [ -f "$target/aar/main/$name.aar" ] && continue ;; esac
  dir=$target/aar/unpacked/$name
  rm -rf "$dir" && mkdir -p "$dir" "$classes"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
  [ "$classes" = "$target/classes" ] || continue
  if [ -d "$dir/res" ]; then
    # aapt1 reads neither <id name="x"/> nor a format on android: attributes in declare-styleable.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # Only the libraries whose classes read their own R get one.
  if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a "${package//.//}/R\\$" >/dev/null; then
    packages+=("$package")
  fi
done
rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.stock
PROPERTIES
