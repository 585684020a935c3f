#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) in a plain JVM and lets a person use it.
#   ./run-app.sh                 interactive: type commands at the app> prompt (help lists them)
#   ./run-app.sh FILE            runs a file of commands
# Screenshots go to target/screenshots/. Extra Maven options: MVN_OPTS_EXTRA; build folder:
# APP_BUILD_DIR (default target). Extra JVM options (e.g. -Dbackend.seed=FILE, -Damap.location=
# "广东省,深圳市,南山区" for the AMap stand-in): JAVA_OPTS.
set -euo pipefail
cd "$(dirname "$0")"
BUILD=${APP_BUILD_DIR:-target}
# mvn reads /dev/null: the resource step would otherwise take the person's input
# shellcheck disable=SC2086
mvn -q -B ${MVN_OPTS_EXTRA:-} -Dapp.build.dir="$PWD/$BUILD" test-compile dependency:build-classpath \
    -Dmdep.includeScope=test -Dmdep.outputFile="$BUILD/test-classpath.txt" < /dev/null
DEPS=$(cat "$BUILD/test-classpath.txt")
ANDROID_ALL=$(tr ':' '\n' <<< "$DEPS" | grep '/android-all-.*\.jar$' | head -1)
# shellcheck disable=SC2086
exec java --add-opens=java.base/java.io=ALL-UNNAMED ${JAVA_OPTS:-} \
    -Drobolectric.usePreinstrumentedJars=false \
    -Drobolectric.dependency.dir="$(dirname "$ANDROID_ALL")" \
    -Dapp.out="$BUILD" \
    -cp "$BUILD/test-classes:$BUILD/classes:$DEPS" \
    com.brareno.live.driver.AppMain "${1:--}"
