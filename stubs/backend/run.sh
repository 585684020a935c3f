#!/usr/bin/env bash
# Stand-in for the app's backend: builds and starts the stand-in server of stubs/backend.
# Port: env BACKEND_PORT (or -Dbackend.port=N given as JAVA_OPTS), default 8686; listens on 127.0.0.1.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile < /dev/null
mvn -q -B dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile=target/backend-classpath.txt < /dev/null
exec java ${JAVA_OPTS:-} -cp "target/test-classes:$(cat target/backend-classpath.txt)" com.brareno.stub.backend.BackendServer
