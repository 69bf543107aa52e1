#!/usr/bin/env python3
"""Rewrites, in place, the class files under a folder that name pre-AndroidX support classes (Maven Central's
SmartRefreshLayout 2.1.0 and RoundedImageView 2.3.0 were built against them; AGP's jetifier would rewrite them) so
that they name the AndroidX classes. Only the constant pool's UTF-8 entries change.
usage: jetify.py CLASSES_DIR"""
import os, struct, sys

MAP = [  # longest prefixes first
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/v4/view/NestedScrolling', b'androidx/core/view/NestedScrolling'),
    (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/app/FragmentActivity', b'androidx/fragment/app/FragmentActivity'),
    (b'android/support/v4/app/FragmentManager', b'androidx/fragment/app/FragmentManager'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]


def rewrite(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return None
    count = struct.unpack('>H', data[8:10])[0]
    out, i, changed, n = bytearray(data[:10]), 10, False, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            t = s
            for old, new in MAP:
                t = t.replace(old, new)
            if t != s:
                changed = True
            out += bytes([1]) + struct.pack('>H', len(t)) + t
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out += data[i:]
    return bytes(out) if changed else None


count = 0
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f)
            with open(p, 'rb') as fh:
                new = rewrite(fh.read())
            if new is not None:
                with open(p, 'wb') as fh:
                    fh.write(new)
                count += 1
print(f'jetify: {count} class files rewritten')
