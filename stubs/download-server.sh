#!/bin/sh
# Stand-in for the download server: serves stubs/ (goofy-client.zip, a placeholder) over HTTP.
cd "$(dirname "$0")" && exec python3 -m http.server --bind 127.0.0.1 "${1:-8000}"
