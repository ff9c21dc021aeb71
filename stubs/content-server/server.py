#!/usr/bin/env python3
"""Stand-in for the app's content REST API and image hosts (the real ones can't be had).

Serves the catalog in catalog.json under /api/ and, for any other path ending in an image
extension, a plain solid-colour PNG generated here (the colour follows from the path, so different
images look different; glass images are see-through). Standard library only.

    python3 stubs/content-server/server.py [--port 8765]

Binds 127.0.0.1; the first line printed is the base URL. The app reads its base URL from
com.norribex.data.ContentHost (default http://127.0.0.1:8765/, system property content.base.url).
"""
import argparse
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

CATALOG = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "catalog.json")))
IMAGE_EXTS = (".png", ".jpg", ".jpeg", ".webp")


def solid_png(rgba, size=64):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    row = b"\x00" + bytes(rgba) * size
    header = struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))


def colour_of(path):
    h = zlib.crc32(path.encode())
    rgb = [64 + (h >> s & 0xFF) * 3 // 4 for s in (0, 8, 16)]
    return rgb + [96 if "glass" in path else 255]


def api(path, query):
    """The JSON answer for an /api/ path, or None when there is none."""
    parts = path.strip("/").split("/")[1:]
    category = query.get("category", [None])[0]
    if parts == ["categories"]:
        return {"data": CATALOG["categories"]}
    if parts == ["categories", "fallback"]:
        return {"data": CATALOG["categories_fallback"]}
    if parts == ["backgrounds"]:
        return {"data": CATALOG["backgrounds"]}
    if parts == ["cases", "twe"]:
        return {"data": CATALOG["cases"]["twe"]}
    if len(parts) == 2 and parts[0] == "cases" and parts[1] in ("phone", "tablet"):
        return {"data": CATALOG["cases"][parts[1]].get(category, [])}
    if len(parts) == 2 and parts[0] == "stickers":
        return CATALOG["stickers"].get(parts[1])
    if len(parts) == 1 and parts[0] in ("quotes", "jewels", "keychains", "cans"):
        return CATALOG[parts[0]]
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        path = unquote(url.path)
        if path.startswith("/api/"):
            answer = api(path, parse_qs(url.query))
            body, kind = (json.dumps(answer).encode(), "application/json") if answer is not None else (None, None)
        elif path.lower().endswith(IMAGE_EXTS):
            body, kind = solid_png(colour_of(path)), "image/png"
        else:
            body = None
        if body is None:
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write("content-server: " + fmt % args + "\n")


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8765, help="0 picks a free port")
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print("http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
