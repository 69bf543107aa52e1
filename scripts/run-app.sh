#!/usr/bin/env bash
# Starts the app on this machine (README): the backend stand-in, then SplashActivity under Robolectric, which then
# obeys commands from standard input, one per line (or from the arguments, ';'-separated):
#   tree | click <id> (titleBar.right: the title bar's right view) | tap <text> | long <id|text> | text <id> <words> | shot [file.png] | wait <ms> | back | open <activity or fragment class|wq://...> | activity | message <file.json> | quit
# Settings: -Dserver.port=8080 (0 picks a free port), -Dserver.data=stubs/server/data (the stand-in's data folder),
# -Dserver.log=true (prints each request the stand-in answers), in JAVA_OPTS.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/test-classpath.txt ] && [ -d target/test-classes/com/callevex/ball/host ] || mvn -q -B test-compile
cp=$(cat target/test-classpath.txt)
android_all=$(tr ':' '\n' <<<"$cp" | grep '/android-all-[^/]*\.jar$' | head -1)
exec java ${JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false \
  -Drobolectric.offline=true -Drobolectric.dependency.dir="$(dirname "$android_all")" \
  -cp "target/test-classes:target/classes:$cp" \
  com.callevex.ball.host.AppHost "$@"
