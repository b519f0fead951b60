#!/usr/bin/env bash
# Starts program N (1 when left out) under Robolectric and prints its first screen: lays out build/android
# (tools/prepare_android.py), then runs start.StartProgram through Maven. Further arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
program="${1:-1}"
shift || true
python3 tools/prepare_android.py
mvn -B test -Dtest=StartProgram -Dprogram="$program" "$@"
