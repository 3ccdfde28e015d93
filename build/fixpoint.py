#!/usr/bin/env python3
"""Developer tool, not part of the build: keeps the pom's exclude list to the files that don't compile.
Usage: python3 build/fixpoint.py [REPO] [--reset] [--max N]. Compiles (mvn -o compile), adds every file
with an error to the exclude list, and repeats until the build passes; --reset starts from an empty
list (but for the pinned second copies of classes written twice)."""
import os, re, subprocess, sys
repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and not sys.argv[1].startswith('-') else '.')
reset = '--reset' in sys.argv
maxit = int(sys.argv[sys.argv.index('--max')+1]) if '--max' in sys.argv else 40
pom = os.path.join(repo, 'pom.xml')
B, E = '<!-- EXCLUDES-BEGIN -->', '<!-- EXCLUDES-END -->'

def read():
    p = open(pom).read()
    blk = p[p.index(B)+len(B):p.index(E)]
    return set(re.findall(r'<exclude name="([^"]+)"/>', blk))

def write(ex):
    p = open(pom).read()
    i, j = p.index(B)+len(B), p.index(E)
    body = ''.join(f'\n                    <exclude name="{e}"/>' for e in sorted(ex))
    p = p[:i] + body + '\n                    ' + p[j:]
    open(pom, 'w').write(p)

pinned = {'io/dorvodex/dossier/data/dto/meta/fields/BaseClusterMetaField.java', 'notification/NotificationRepository.java'}
ex = pinned if reset else read()
write(ex)
env = dict(os.environ)
for it in range(maxit):
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=repo, capture_output=True, text=True, env=env)
    out = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log', 'w').write(out)
    bad = set()
    for m in re.finditer(r'\[ERROR\] (?:file://)?' + re.escape(repo) + r'/target/src/([^:\s]+\.(?:kt|java))', out):
        bad.add(m.group(1))
    print(f'iter {it}: rc={r.returncode} bad={len(bad)} excluded={len(ex)}', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-3000:]); break
    ex |= bad
    write(ex)
print('excluded', len(ex))
