#!/usr/bin/env python3
"""Writes a placeholder PNG: one solid shape (rect, circle or left-pointing triangle) in one colour.
usage: placeholder_png.py OUT.png WIDTH HEIGHT RRGGBB[AA] [rect|circle|back]"""
import struct, sys, zlib

def png(path, w, h, colour, shape="rect"):
    r, g, b = (int(colour[i:i + 2], 16) for i in (0, 2, 4))
    a = int(colour[6:8], 16) if len(colour) == 8 else 255
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            if shape == "circle":
                inside = (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (min(w, h) / 2) ** 2
            elif shape == "back":
                inside = x >= w * .3 and abs(y - h / 2 + .5) <= (x - w * .3) * .8 and x <= w * .7
            else:
                inside = True
            row += bytes([r, g, b, a]) if inside else bytes(4)
        rows.append(bytes(row))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b"")
    open(path, "wb").write(data)

if __name__ == "__main__":
    png(sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4], sys.argv[5] if len(sys.argv) > 5 else "rect")
