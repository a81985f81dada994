#!/usr/bin/env bash
# Builds the library, starts the token server's stand-in (stubs/TokenServer.java) on a local port,
# runs example/Example.java against it, and stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-18089}
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java stubs/TokenServer.java "$port" example-client example-secret &
stub=$!
trap 'kill $stub' EXIT
for _ in $(seq 100); do
  (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null && break
  sleep 0.1
done
java -cp "target/classes:$(cat target/classpath.txt)" example/Example.java \
  "http://localhost:$port" example-client example-secret
