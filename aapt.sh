set -e
[ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer target/app.ap_ 2>&1)" ] && exit
S= P=
for a in target/aar/*.aar; do
  d=${a%.aar}
  [ -d $d ] || { unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes; }
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 does not know the <id name="x"/> tag (lifecycle 2.3.x, savedstate 1.1.x use it)
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values*/*.xml
[ -d src/main/assets ] && S="$S -A src/main/assets"
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/r -F target/app.ap_
