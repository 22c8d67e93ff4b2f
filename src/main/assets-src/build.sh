#!/bin/sh
# Recreates the bundled databases from their SQL sources.
cd "$(dirname "$0")" && rm -f ../assets/name.sqlite ../assets/huangli.sqlite
sqlite3 ../assets/name.sqlite < name.sql
sqlite3 ../assets/huangli.sqlite < huangli.sql
