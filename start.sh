#!/usr/bin/env bash
# Starts the program under Robolectric: SBApplication and the activity boot, then each line of
# standard input ("class method [arg ...]") is called as the game engine's script bridge does.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" Console "$@"
