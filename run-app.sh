#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) in a plain JVM and lets a person use it.
#   ./run-app.sh                 interactive: type commands at the app> prompt (help lists them)
#   ./run-app.sh FILE            runs a file of commands
# Screenshots go to target/screenshots/. Extra Maven options: MVN_OPTS_EXTRA.
set -euo pipefail
cd "$(dirname "$0")"
# mvn reads /dev/null: the resource step would otherwise take the person's input
# shellcheck disable=SC2086
mvn -q -B ${MVN_OPTS_EXTRA:-} test-compile dependency:build-classpath \
    -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null
DEPS=$(cat target/test-classpath.txt)
ANDROID_ALL=$(tr ':' '\n' <<< "$DEPS" | grep '/android-all-.*\.jar$' | head -1)
exec java --add-opens=java.base/java.io=ALL-UNNAMED \
    -Drobolectric.usePreinstrumentedJars=false \
    -Drobolectric.dependency.dir="$(dirname "$ANDROID_ALL")" \
    -Dapp.out=target \
    -cp "target/test-classes:target/classes:$DEPS" \
    com.brareno.live.driver.AppMain "${1:--}"
