#!/usr/bin/env bash
# The start: builds the launcher and boots it under Robolectric (com.prilazo.alto.launcher.host.LauncherHost)
# with stubs/bin first on PATH. Steps come from the file given as $1, or from standard input.
# The stand-in server runs beside it (README): node stubs/server/server.js --port 8088; the device
# is set up with its address (ALTO_SERVER, default http://127.0.0.1:8088).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
steps=()
if [ $# -gt 0 ]; then steps=(-Dsteps="$1"); fi
PATH="$PWD/stubs/bin:$PATH" java -Drobolectric.usePreinstrumentedJars=false "${steps[@]}" \
  -Dalto.server="${ALTO_SERVER:-http://127.0.0.1:8088}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.prilazo.alto.launcher.host.LauncherHost
