#!/usr/bin/env bash
# Runs the four rewrites of tools/obf, in their order, on the files named (paths from the project's root).
set -euo pipefail
cd "$(dirname "$0")/../.."
[ $# -gt 0 ] || { echo "usage: tools/obf/apply.sh FILE..." >&2; exit 2; }
for tool in kotlin compose material androidx; do
    python3 "tools/obf/$tool.py" "$@"
done
